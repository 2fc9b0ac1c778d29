/*
 * atIndex builds a continuation at newIndex, passing -1 and false as its other arguments.
 */
package app.markdown.block;

public class BlockContinue {
    public static internal.BlockContinueImpl atIndex(int newIndex) {
        return new internal.BlockContinueImpl(newIndex, -1, false);
    }
}
