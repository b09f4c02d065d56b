/*
 * Declares an empty config class with no fields or methods.
 */
package uk.co.altemex.coin.config;

public class CoinCommonConfig {
}
