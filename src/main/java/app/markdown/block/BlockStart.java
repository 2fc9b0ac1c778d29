/*
 * Empty abstract result type returned by factory tryStart calls.
 */
package app.markdown.block;

public abstract class BlockStart {}
