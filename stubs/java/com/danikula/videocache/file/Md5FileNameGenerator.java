package com.danikula.videocache.file;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for AndroidVideoCache's Md5FileNameGenerator (com.danikula.videocache, not served by
 * the registries the build uses): names a URL's cache file by the URL's MD5 in hex, followed by
 * the URL's extension when it has one of at most four characters.
 */
public class Md5FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    public String generate(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        boolean hasExtension = dotIndex != -1 && dotIndex > slashIndex
                && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length();
        return hasExtension ? name + "." + url.substring(dotIndex + 1) : name;
    }
}
