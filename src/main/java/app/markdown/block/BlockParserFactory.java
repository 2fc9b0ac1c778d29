/*
 * Factory contract in which tryStart inspects the parser state and the matched parser before
 * possibly starting a block.
 */
package app.markdown.block;

public interface BlockParserFactory {
    BlockStart tryStart(ParserState state, MatchedBlockParser matchedBlockParser);
}
