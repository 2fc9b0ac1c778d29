/*
 * Contract for parsing one block: it takes lines, judges continuation from the parser state,
 * states which child blocks it accepts, and parses its inline content.
 */
package app.markdown.block;

public interface BlockParser {
    node.Block getBlock();
    
    void addLine(CharSequence sequence);
    
    BlockContinue tryContinue(ParserState state);
    
    void closeBlock();
    
    boolean isContainer();
    
    boolean canContain(node.Block childBlock);
    
    void parseInlines(parser.InlineParser inlineParser);
    
    boolean canHaveLazyContinuationLines();
}
