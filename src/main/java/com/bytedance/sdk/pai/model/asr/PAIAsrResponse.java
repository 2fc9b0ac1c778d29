/*
 * Holds a speech-recognition reply decoded from JSON through Gson's SerializedName keys. The top
 * level carries the request id, status code, message and sequence, plus an array of Result entries
 * and an Addition block. Each Result nests Utterances, and each Utterance nests Words. Fields are
 * plain state with getters and setters, and nothing here validates or cross-checks them. Callers
 * walk getResult, then getUtterances, then getWords, and any of these arrays can be null when the
 * JSON omits it.
 */
package com.bytedance.sdk.pai.model.asr;

import com.google.gson.annotations.SerializedName;

public class PAIAsrResponse {

    /**
     * The initializers on reqid, code, message and sequence act as defaults. The class has an
     * implicit no-arg constructor, so Gson keeps them when the JSON lacks the key: a reply without
     * reqid reads "unknown", and one without code reads 0.
     */
    @SerializedName("reqid")
    private String reqid = "unknown";
    @SerializedName("code")
    private int code = 0;
    @SerializedName("message")
    private String message = "";
    @SerializedName("sequence")
    private int sequence = 0;
    /**
     * This field has no initializer, so it is null rather than an empty array when result is
     * absent; check it before indexing.
     */
    @SerializedName("result")
    private Result[] result;
    @SerializedName("addition")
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
     * duration is a String, not a number. It carries no SerializedName, so under Gson's default
     * naming it binds to a JSON key spelled exactly duration.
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
     * One recognized word, with start_time, end_time and blank_duration held as ints. The code
     * attaches no unit to them and checks no ranges, so an end earlier than its start is passed
     * through as given.
     */
    public static class Words {
        @SerializedName("text")
        private String text;
        @SerializedName("start_time")
        private int startTime;
        @SerializedName("end_time")
        private int endTime;
        @SerializedName("blank_duration")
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
     * One recognized segment. definite is a primitive boolean and reads false when its key is
     * missing, while words stays null in that case.
     */
    public static class Utterances {
        @SerializedName("text")
        private String text;
        @SerializedName("start_time")
        private int startTime;
        @SerializedName("end_time")
        private int endTime;
        @SerializedName("definite")
        private boolean definite;
        @SerializedName("words")
        private Words[] words;
        @SerializedName("language")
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
     * confidence is an int and global_confidence is a float, so the two values are read and set
     * through different numeric types.
     */
    public static class Result {
        @SerializedName("text")
        private String text;
        @SerializedName("confidence")
        private int confidence;
        @SerializedName("language")
        private String language;
        /**
         * This field is null, not empty, when the JSON has no utterances key.
         */
        @SerializedName("utterances")
        private Utterances[] utterances;
        @SerializedName("global_confidence")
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
