/*
 * An Android Activity whose only lifecycle work is onCreate, which shows a layout resource. The
 * other methods share no state, and none of them calls another. They come in five repeated shapes:
 * static methods that print Hello and ignore their argument, instance methods that run an empty
 * ten-step loop, methods that return a new Date for the current moment, methods that compare fresh
 * clock readings against a saved start and print the outcome, and methods that always throw a
 * wrapped exception. With no fields involved, they can be called in any order and any number of
 * times.
 */
package com.alroren.shelllistening.module.demo;

import android.app.Activity;
import android.os.Bundle;
import com.alroren.shelllistening.R;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * Prints Hello plus a line separator to standard output. args is never read, so null or an
     * empty array both work.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty: i runs 0 through 9, and the loop exits when the test 10 < 10 fails,
     * with nothing returned or stored.
     */
    public void emptyLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date newDateValue() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    /**
     * start is read once, and then each comparison reads the clock again, so the branch depends on
     * two later readings. For example, with start=1000, a reading of 1000 fails the first test,
     * and if the next reading is 1001 the last message prints rather than the stood-still one.
     */
    public void observeClockJump() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock rather than a monotonic counter, so this
        // branch is taken only if the clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    /**
     * A RuntimeException built from a cause takes the cause's toString as its message, so
     * getMessage gives "java.lang.Exception: Failed" and getCause gives the inner Exception.
     */
    public void wrapFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    public void runEmptyLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date todayDate() {
        java.util.Date now = new java.util.Date();
        return now;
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

    public void spinLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void tickLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date newDate() {
        java.util.Date now = new java.util.Date();
        return now;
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

    public void readTimeDelta() {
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

    public void tickTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if an Activity's onCreate skips the super call, so this must stay
        // first. savedInstanceState is null on a first launch and is passed through unchanged.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource generated into R and makes it this activity's view.
        // Renaming or removing that layout breaks compilation, because the constant would no
        // longer exist.
        setContentView(R.layout.adghxg_com_alroren_shelllistening_module_xoflfvd99_activity_nnrpbc2);

    }

    public void iterateTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date obtainDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void escalateFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    public void stallLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date makeNewDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void forceRuntimeFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Date is mutable, and each call builds a new one set to the current millisecond, so a caller
     * that changes its copy does not affect dates handed to other callers.
     */
    public Date dateNow() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public Date makeDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public Date fetchNewDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public void loopTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }

    public Date currentTimestamp() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public Date generateDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    /**
     * Uses the same three-way check as observeClockJump. It writes only to standard output and
     * returns nothing, so callers cannot learn which branch ran.
     */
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

}
