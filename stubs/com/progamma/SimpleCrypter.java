// Stand-in for the absent framework runtime: com.progamma.SimpleCrypter, symmetric encryption with a text key
// (AES-GCM, key = SHA-256 of the key text; the cipher text is Base64 of nonce + encrypted bytes).
package com.progamma;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SimpleCrypter {
  /** There is one cipher only, so no compatibility mode to choose. */
  public void set_CompatibilityMode(boolean v) { }

  private static Cipher cipher(int mode, String key, byte[] iv) throws java.security.GeneralSecurityException {
    byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    c.init(mode, new SecretKeySpec(k, "AES"), new GCMParameterSpec(128, iv));
    return c;
  }

  public String Encrypt(String key, String plain) {
    try {
    byte[] iv = new byte[12];
    new SecureRandom().nextBytes(iv);
    byte[] enc = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
    byte[] out = new byte[iv.length + enc.length];
    System.arraycopy(iv, 0, out, 0, iv.length);
    System.arraycopy(enc, 0, out, iv.length, enc.length);
    return Base64.getEncoder().encodeToString(out);
    } catch (java.security.GeneralSecurityException e) { throw new IllegalStateException(e); }
  }

  public String Decrypt(String key, String cipherText) {
    try {
    byte[] in = Base64.getDecoder().decode(cipherText.trim());
    byte[] iv = java.util.Arrays.copyOf(in, 12);
    byte[] dec = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in, 12, in.length - 12);
    return new String(dec, StandardCharsets.UTF_8);
    } catch (java.security.GeneralSecurityException e) { throw new IllegalStateException(e); }
  }
}
