package contracts;

/** What a result registration asks for and how its result is read; e_2 only holds it. */
public abstract class ResultContract {
}
