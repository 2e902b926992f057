/*
 * Sets the direction of a crypto request: encrypt or decrypt.
 */
package app.crypto;

public enum CryptographyType {
    ENCRYPT,
    DECRYPT
}
