package com.lanlalin.model;

/**
 * Nothing in the app reads its content.
 */
public class PreferredImage_All {
}
