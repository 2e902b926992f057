/*
 * Two algorithm choices for a crypto request: AES-256-GCM or RSA.
 */
package app.crypto;

public enum CryptoAlgorithm {
    AES_256_GCM,
    RSA
}
