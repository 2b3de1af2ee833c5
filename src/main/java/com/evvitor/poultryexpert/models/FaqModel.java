/*
 * Holds one FAQ entry: question and answer text, an ordering number and whether the entry is shown
 * expanded. All fields are mutable and unchecked, so callers can flip isExpanded in place on an
 * existing entry.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqModel {
    private String answer;
    private boolean isExpanded;
    private String question;
    /**
     * The class neither sorts by nor checks this number, so duplicates, gaps or negative values
     * are kept as given.
     */
    private int sequenceNo;

    public FaqModel(String question, String answer, int sequenceNo, boolean isExpanded) {
        this.question = question;
        this.answer = answer;
        this.sequenceNo = sequenceNo;
        this.isExpanded = isExpanded;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final int getSequenceNo() {
        return this.sequenceNo;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    // Bit 8 of the mask selects the default value for isExpanded.
    public FaqModel(String question, String answer, int sequenceNo, boolean isExpanded, int defaults, DefaultConstructorMarker marker) {
        // For example, with defaults set to 8 and isExpanded true, the entry still starts
        // collapsed; no other bit changes any argument.
        this(question, answer, sequenceNo, (defaults & 8) != 0 ? false : isExpanded);
    }
}
