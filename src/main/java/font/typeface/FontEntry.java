/*
 * Pairs one character with the loader that supplies the typeface used to draw it.
 */
package font.typeface;

public interface FontEntry {

    public char getCharacter();

    public TypefaceLoader getLoader();
}
