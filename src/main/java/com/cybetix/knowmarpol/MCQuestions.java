package com.cybetix.knowmarpol;

/**
 * One multiple-choice question of the TrueFalse quiz: the question, its three options and the
 * number of the correct option, 1 to 3.
 */
public class MCQuestions {
    private final String question;
    private final String op1;
    private final String op2;
    private final String op3;
    private final int correctans;

    public MCQuestions(String question, String op1, String op2, String op3, int correctans) {
        this.question = question;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.correctans = correctans;
    }

    public String getQuestion() {
        return question;
    }

    public String getOp1() {
        return op1;
    }

    public String getOp2() {
        return op2;
    }

    public String getOp3() {
        return op3;
    }

    public int getCorrectans() {
        return correctans;
    }
}
