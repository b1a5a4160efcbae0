// Stand-in for the app server's side of the "edata" protocol: the encoder that SecurityUtils.decrypt reads.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * edata = 3 digits (key block length) + 2 digits (rotation) + key block rotated right + AES hex.
 * The key block is the hex of a 16-character date pattern followed by the hex of a timestamp;
 * the AES key is md5("GZ" + timestamp formatted with that pattern in UTC + md5(request body)).
 */
final class SecurePayload {
    private static final String[] DATE_TOKENS = {"YYYY", "MM", "hh", "H", "m", "s"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private SecurePayload() {
    }

    static String md5(String value) {
        try {
            return HexFormat.of().formatHex(
                    MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encrypts json for a client whose request body was requestBody. */
    static String encode(String json, String requestBody) {
        try {
            String pattern = datePattern();
            long timestamp = System.currentTimeMillis();
            String block = HexFormat.of().formatHex(pattern.getBytes(StandardCharsets.US_ASCII))
                    + Long.toHexString(timestamp);
            int rotation = RANDOM.nextInt(100);
            List<Character> chars = new ArrayList<>();
            for (char c : block.toCharArray()) chars.add(c);
            Collections.rotate(chars, rotation);
            StringBuilder rotated = new StringBuilder();
            for (char c : chars) rotated.append(c);

            SimpleDateFormat format = new SimpleDateFormat(pattern.replace("Y", "y"), Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String secret = md5("GZ" + format.format(new Date(timestamp)) + md5(requestBody));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.US_ASCII), "AES"));
            String encrypted = HexFormat.of().formatHex(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
            return String.format(Locale.US, "%03d%02d", block.length(), rotation) + rotated + encrypted;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 16-character pattern: the date tokens in a random order, joined by separators. */
    private static String datePattern() {
        List<String> tokens = new ArrayList<>(List.of(DATE_TOKENS));
        Collections.shuffle(tokens, RANDOM);
        StringBuilder pattern = new StringBuilder(String.join("", tokens));
        String separators = "-:/._";
        while (pattern.length() < 16) {
            int at = 1 + RANDOM.nextInt(pattern.length() - 1);
            // a separator never splits a token ("YYYY" stays whole)
            char before = pattern.charAt(at - 1), after = pattern.charAt(at);
            if (Character.isLetter(before) && before == after) continue;
            pattern.insert(at, separators.charAt(RANDOM.nextInt(separators.length())));
        }
        return pattern.toString();
    }
}
