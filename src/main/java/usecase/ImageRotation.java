/*
 * Enum with the single constant DEFAULT, which OptionConfigTest expects when no rotation is
 * stored.
 */
package usecase;

public enum ImageRotation {
    DEFAULT
}
