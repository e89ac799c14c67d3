package contracts;

/** What a result registration asks for and how its result is read; ResultRegistration only holds it. */
public abstract class ResultContract {
}
