// Stand-in for the downloader's obfuscated text decoder: passes the text through unchanged.
package com.ss.android.socialbase.downloader.pf;

public final class m_2 {
    public static String z(String text) {
        return text;
    }
}
