/*
 * Holds two public static string constants that other classes read directly.
 */
package com.cybetix.knowmarpol;

public class Config {
    public static final String EMAIL = "contact@mail.example";
    public static final String PASSWORD = "YOUR_PASSWORD";
}
