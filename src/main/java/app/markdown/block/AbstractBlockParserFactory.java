/*
 * Abstract base for block parser factories that adds nothing beyond the tryStart contract.
 */
package app.markdown.block;

public abstract class AbstractBlockParserFactory implements BlockParserFactory {}
