package cn.zenbedex.android.bugly.filecache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.zenbedex.android.bugly.util.IoUtils;

public class ContentChecker {
    private static final String ENCODED_1 = decodeString("312661162e765a4a6676015a5f5d074258505a48421904451f", 108);
    private static final String ENCODED_2 = decodeString("7025242e392035242079", 19);
    private static final String ENCODED_3 = decodeString("71152a6a420319111b0903", 45);
    private static final String ENCODED_4 = decodeString("78170b0b5d4f1b091e14031a0f1e1a43", 41);

    /**
     * Same scheme as CacheFileUtil with different constants: first byte XOR 18, key salt ^ 53, so
     * salt 108 gives 89. An odd last hex character is dropped.
     */
    private static String decodeString(String hexStr, int salt) {
        try {
            int hexLength = hexStr.length() / 2;
            char[] hexChars = hexStr.toCharArray();
            byte[] decodedBytes = new byte[hexLength];

            for (int i = 0; i < hexLength; i++) {
                int highNibble = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int lowNibble = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                decodedBytes[i] = (byte) (highNibble | lowNibble);
            }

            byte xorKey = (byte) (salt ^ 53);
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 18);

            byte previousByte = decodedBytes[0];
            for (int i = 1; i < hexLength; i++) {
                decodedBytes[i] = (byte) (previousByte ^ decodedBytes[i] ^ xorKey);
                previousByte = decodedBytes[i];
            }

            return new String(decodedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Checks the file against two marker / pattern pairs
    public static boolean hasSuspiciousContent(File fileToCheck) {
        // The second pair is only tried when the first finds nothing, so the file may be read
        // twice.
        if (scanFileForPattern(fileToCheck, decodeString("705c5d5740594c5d5900", 106), decodeString("310c4b3c045c70604c5c2b7075772d68727a706268332e6f35", 70))) {
            return true;
        }
        return scanFileForPattern(fileToCheck, decodeString("78776b6b3d2f7b697e74637a6f7e7a23", 73), decodeString("716b54143c7d676f65777d", 83));
    }

    private static boolean scanFileForPattern(File file, String startPattern, String contentPattern) {
        boolean patternFound = false;
        boolean matched = false;
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis);
            br = new BufferedReader(isr);

            String line;
            int searchCount = 0;

            while ((line = br.readLine()) != null) {
                // Once the marker is seen, every following line is checked, starting with the
                // marker line itself.
                if (!patternFound && line.contains(startPattern)) {
                    patternFound = true;
                }

                if (patternFound) {
                    try {
                        // Compiled again for each line checked; an invalid pattern never matches,
                        // and the scan ends after 31 lines.
                        Pattern pattern = Pattern.compile(contentPattern);
                        Matcher matcher = pattern.matcher(line);
                        // The previous result is overwritten, but a true result returns at once,
                        // so only a false one is carried forward.
                        matched = matcher.find();
                    } catch (Throwable ignored) {
                        // an invalid pattern keeps the previous result
                    }
                    searchCount++;
                    // the marker line and at most 30 lines after it are checked
                    if (matched || searchCount > 30) {
                        return matched;
                    }
                }
            }

            // A file without the marker gives false.
            return matched;
        } catch (Throwable e) {
            // A read error returns the result so far, which is always false because a match
            // returns at once.
            return matched;
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(isr);
            IoUtils.closeQuietly(br);
        }
    }
}
