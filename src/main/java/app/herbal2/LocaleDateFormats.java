package app.herbal2;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Locale;

public abstract class LocaleDateFormats {
    public static final int defaultIndex = 0;

    static {
        final HashMap<Locale, String> langKeyToPattern = new HashMap<>();
        langKeyToPattern.put(Locale.CHINA, "yyyy-MM-dd");
        langKeyToPattern.put(Locale.TAIWAN, "yyyy-MM-dd");
        langKeyToPattern.put(Locale.ENGLISH, "MMM d, yyyy");
        langKeyToPattern.put(Locale.GERMAN, "dd.MM.yyyy");
        langKeyToPattern.put(Locale.GERMANY, "dd.MM.yyyy");
    }

    /**
     * Splits the text into words and returns either the leading words (27 in portrait,
     * 54 in landscape) or the remaining words, each followed by a space.
     */
    public static StringBuilder splitForOrientation(Context con, String englishText, boolean forHeader) {
        // Splitting on a single space turns repeated spaces into empty words that still count;
        // empty text gives one empty word, so the header is a lone space.
        String[] engTxtArr = englishText.split(" ");
        int headLen = 27;
        // Any other orientation keeps 27. E.g. 30 words in
        // portrait: 27 go to the header, 3 to the rest.
        if (con.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            headLen = 27;
        } else if (con.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            headLen = 54;
        }
        StringBuilder leftSideArr = new StringBuilder();
        StringBuilder rightSideArr = new StringBuilder();

        for (int i = 0; i < engTxtArr.length; i++) {
            if (i < headLen) {
                leftSideArr.append(engTxtArr[i]).append(" ");
            } else {
                rightSideArr.append(engTxtArr[i]).append(" ");
            }
        }
        if (forHeader) {
            return leftSideArr;
        } else {
            return rightSideArr;
        }
    }

}
