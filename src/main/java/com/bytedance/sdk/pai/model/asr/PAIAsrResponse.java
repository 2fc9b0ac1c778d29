package com.bytedance.sdk.pai.model.asr;

import ga.c;

public class PAIAsrResponse {

    /**
     * Defaults to "unknown" rather than null, so logging a reply that lacks the key still prints a
     * value.
     */
    @c("reqid")
    private String reqid = "unknown";
    @c("code")
    private int code = 0;
    @c("message")
    private String message = "";
    @c("sequence")
    private int sequence = 0;
    /**
     * Stays null when the reply has no "result" key, so callers must null-check before indexing.
     */
    @c("result")
    private Result[] result;
    @c("addition")
    private Addition addition;

    public Addition getAddition() {
        return addition;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReqid() {
        return reqid;
    }

    public Result[] getResult() {
        return result;
    }

    public int getSequence() {
        return sequence;
    }

    public void setAddition(Addition addition) {
        this.addition = addition;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public void setResult(Result[] result) {
        this.result = result;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Duration is kept as a string exactly as received, with no numeric parsing here.
     */
    public static class Addition {
        private String duration;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * One recognized word. Times are ints whose unit is set by the server, not by this class.
     */
    public static class Words {
        @c("text")
        private String text;
        @c("start_time")
        private int startTime;
        @c("end_time")
        private int endTime;
        /**
         * A missing key leaves this at 0, the same value as a real zero gap.
         */
        @c("blank_duration")
        private int blankDuration;


        public int getBlankDuration() {
            return blankDuration;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getText() {
            return text;
        }

        public void setBlankDuration(int blankDuration) {
            this.blankDuration = blankDuration;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One segment of speech with its own text, time span and optional per-word breakdown.
     */
    public static class Utterances {
        @c("text")
        private String text;
        @c("start_time")
        private int startTime;
        @c("end_time")
        private int endTime;
        /**
         * A missing "definite" key reads as false, the same as an explicit false.
         */
        @c("definite")
        private boolean definite;
        /**
         * Null when the reply carries no word-level detail.
         */
        @c("words")
        private Words[] words;
        @c("language")
        private String language;

        public int getEndTime() {
            return endTime;
        }

        public String getLanguage() {
            return language;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getText() {
            return text;
        }

        public Words[] getWords() {
            return words;
        }

        public boolean isDefinite() {
            return definite;
        }

        public void setDefinite(boolean definite) {
            this.definite = definite;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setWords(Words[] words) {
            this.words = words;
        }
    }

    /**
     * Confidence is an int while globalConfidence is a float, so the two are not on a shared scale
     * in this class.
     */
    public static class Result {
        @c("text")
        private String text;
        @c("confidence")
        private int confidence;
        @c("language")
        private String language;
        @c("utterances")
        private Utterances[] utterances;
        @c("global_confidence")
        private float globalConfidence;

        public int getConfidence() {
            return confidence;
        }

        public float getGlobalConfidence() {
            return globalConfidence;
        }

        public String getLanguage() {
            return language;
        }

        public String getText() {
            return text;
        }

        public Utterances[] getUtterances() {
            return utterances;
        }

        public void setConfidence(int confidence) {
            this.confidence = confidence;
        }

        public void setGlobalConfidence(float globalConfidence) {
            this.globalConfidence = globalConfidence;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUtterances(Utterances[] utterances) {
            this.utterances = utterances;
        }
    }
}
