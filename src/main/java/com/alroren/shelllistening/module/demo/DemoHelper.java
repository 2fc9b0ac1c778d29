/*
 * Static and instance methods with no Android dependency and no fields, so any DemoHelper instance
 * carries no state and its methods can run in any order. All output goes to standard output:
 * static Hello printers, empty ten-step loops, clock-order checks that print one of three
 * messages, factories for the current Date, and methods that always throw an unchecked exception
 * wrapping a checked one.
 */
package com.alroren.shelllistening.module.demo;

import java.util.Date;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. The instance
 * methods need an object even though they read no fields.
 */
public class DemoHelper {

    /**
     * The String[] parameter has the shape of a main signature but is never read, so passing null
     * does not fail.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAloud(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i is declared before the loop and set to 0 again in the loop header. After ten empty
     * iterations the condition 10 < 10 is false and control returns.
     */
    public void emptyLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Wrapping a checked Exception in a RuntimeException lets it leave a method that has no throws
     * clause. A catch of Exception or of RuntimeException both stop it, and
     * getCause().getMessage() yields Failed.
     */
    public void escalateFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Worked case, with start=500: a next reading of 499 (clock set back) prints the first
     * message. If that reading is 500, a second reading decides: it prints the stood-still message
     * only if it is also 500, and otherwise the last message.
     */
    public void probeTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Returns a Date set to the moment of the call at millisecond resolution. A new instance per
     * call keeps one caller's changes to this mutable object away from another's.
     */
    public Date makeDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void assessTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateError() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * All ten iterations run with an empty body. The method returns nothing and touches no field.
     */
    public void skipIterations() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date fetchNewDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public Date currentTimestamp() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void tickLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWait() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void iterateTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void wrapFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * The throw is unconditional, so every call ends in a RuntimeException whose message is the
     * cause's toString, java.lang.Exception: Failed.
     */
    public void signalFault() {
        throw new RuntimeException(new Exception("Failed"));
    }

    public Date freshDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void inspectTimeShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void observeClockJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceRuntimeFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * The clock is read up to three times: once for start and once per comparison. The equality
     * test therefore uses a later reading than the less-than test.
     */
    public void testClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date produceDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void stallLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void verifyTimeStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like propagateError and signalFault, this throws on each call, so a caller that must
     * continue needs a try/catch around it.
     */
    public void crashWrapped() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * The loop counter is local to this method, so concurrent calls on one instance do not
     * interfere.
     */
    public void tickTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }
}
