package com.bytedance.sdk.pai.model.tts;

/**
 * Message sent to a TTS connection.
 *
 * This is a lightweight container that tells the SDK what kind of message is sent:
 * - {@link TTSMegType#MESSAGE}: carry a text fragment to be synthesized;
 * - {@link TTSMegType#STREAM_FINISH}: signal the end of the input text stream.
 */
public class PAITTSMessage {
    /**
     * Message type passed to the connection.
     */
    public enum TTSMegType {
        /**
         * A piece of text that should be synthesized.
         * The actual payload is provided via {@link #message}.
         */
        MESSAGE,

        /**
         * Indicates that no more text will be sent.
         */
        STREAM_FINISH
    }

    /**
     * The type of message to send:
     * {@link TTSMegType#MESSAGE} for text chunks or
     * {@link TTSMegType#STREAM_FINISH} to end the input stream.
     */
    TTSMegType type;

    /**
     * Text content used together with {@link #type} == {@link TTSMegType#MESSAGE}.
     */
    String message;

    /**
     * Get the text content to synthesize.
     *
     * @return message string; may be null
     */
    public String getMessage() {
        return message;
    }

    /**
     * Get the message type.
     *
     * @return {@link TTSMegType#MESSAGE} or {@link TTSMegType#STREAM_FINISH}
     */
    public TTSMegType getType() {
        return type;
    }

    /**
     * Private constructor; use {@link Builder} to create instances.
     *
     * @param builder a {@link Builder} instance
     */
    private PAITTSMessage(Builder builder) {
        // The builder's values are copied at build time, so later builder changes do not affect
        // this message.
        type = builder.type;
        message = builder.message;
    }

    /**
     * Builder for {@link PAITTSMessage}.
     * <p>
     * Default values:
     * <ul>
     *   <li>{@code type}: {@link TTSMegType#MESSAGE}</li>
     *   <li>{@code message}: {@code null}</li>
     * </ul>
     */
    public static class Builder {
        /**
         * Message type. Use {@link TTSMegType#MESSAGE} to send a text fragment,
         * and {@link TTSMegType#STREAM_FINISH} to end the stream.
         */
        public TTSMegType type = TTSMegType.MESSAGE;

        /**
         * Text content for {@link TTSMegType#MESSAGE}.
         */
        public String message;


        /**
         * Set the text content for this message.
         *
         * @param message text fragment to synthesize
         * @return this builder
         */
        public Builder message(String message) {
            // A null or empty text is not rejected here. It is passed on unchecked, and for a
            // direct connection it becomes the request's speedText.
            this.message = message;
            return this;
        }

        /**
         * Set the message type.
         * <ul>
         *   <li>{@link TTSMegType#MESSAGE} — send a text fragment</li>
         *   <li>{@link TTSMegType#STREAM_FINISH} — terminate the input stream</li>
         * </ul>
         *
         * @param type message type
         * @return this builder
         */
        public Builder type(TTSMegType type) {
            // A null type is accepted, and DirectIOTTSConnection then treats the message as
            // neither MESSAGE nor STREAM_FINISH.
            this.type = type;
            return this;
        }

        /**
         * Create a new {@link PAITTSMessage} from this builder.
         *
         * @return a configured {@link PAITTSMessage} instance
         */
        public PAITTSMessage build() {
            return new PAITTSMessage(this);
        }
    }



}
