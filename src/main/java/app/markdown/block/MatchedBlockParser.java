/*
 * Empty interface for the matched parser that is passed to factories.
 */
package app.markdown.block;

public interface MatchedBlockParser {}
