/*
 * Fetches data over HTTP, checks downloaded bytes against an MD5 hex string, and copies a stream
 * into a file. fetch makes the GET request and turns any status of 400 or more into null.
 * fetchString and download both call fetch and turn any exception or null body into a failure
 * result, so neither throws.
 */
package com.telbenex.common.util;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class IoUtils {

    private static final int downloadOk = 0;
    private static final int downloadFailed = 1;
    private static final int downloadMd5Mismatch = 2;

    private IoUtils() {
    }

    /**
     * Returns null when the request fails or the server answers with an error.
     */
    public static String fetchString(String url) {
        try {
            byte[] body = fetch(url);
            // A null body from fetch, such as after a 404, becomes null here as well; a decoding
            // or network exception is caught just below and also gives null.
            return body == null ? null : new String(body, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the body and checks it against the md5 (hex, any case): downloadOk only when the
     * body was fetched and matches.
     */
    public static int download(String url, String md5) {
        byte[] body;
        try {
            body = fetch(url);
        } catch (Exception e) {
            body = null;
        }
        if (body == null) {
            return downloadFailed;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(body);
            // The digest is read as a positive number and zero-padded to 32 hex digits; for
            // example, a digest whose first byte is 0x0f would otherwise print only 31 digits and
            // never match.
            String hex = String.format("%032x", new BigInteger(1, digest));
            // equalsIgnoreCase lets "AB12…" and "ab12…" match the same digest; a null md5 never
            // matches and gives downloadMd5Mismatch.
            return hex.equalsIgnoreCase(md5) ? downloadOk : downloadMd5Mismatch;
        } catch (Exception e) {
            return downloadMd5Mismatch;
        }
    }

    /**
     * Writes the whole stream to the file at path; false on any failure.
     */
    public static boolean saveStream(String path, InputStream in) {
        if (in == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            // Any existing file at path is overwritten. The input stream is not closed here; the
            // caller owns it.
            out = new FileOutputStream(path);
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private static byte[] fetch(String url) throws IOException {
        HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
        // Only statuses of 400 and up are treated as errors; any lower status returns the entity's
        // bytes.
        if (response.getStatusLine().getStatusCode() >= 400) {
            return null;
        }
        return EntityUtils.toByteArray(response.getEntity());
    }
}
