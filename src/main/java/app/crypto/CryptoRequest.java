/*
 * Bundles, in final fields set by one constructor, the algorithm, the encrypt-or-decrypt
 * direction, the key bytes and the text of one cryptographic operation.
 */
package app.crypto;

/**
 * CryptoRequest - Request configuration for cryptographic operations.
 */

public final class CryptoRequest {
    private final CryptoAlgorithm algorithm;
    private final CryptographyType cryptographyType;
    private final byte[] key;
    private final String text;

    public CryptoRequest(
            CryptoAlgorithm algorithm,
            CryptographyType cryptographyType,
            byte[] key,
            String text
    ) {
        this.algorithm = algorithm;
        this.cryptographyType = cryptographyType;
        // The key array is stored as given, so later writes to the caller's array show through
        // here.
        this.key = key;
        this.text = text;
    }
}
