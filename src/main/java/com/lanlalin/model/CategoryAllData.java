package com.lanlalin.model;

/**
 * Nothing in the app reads its content.
 */
public class CategoryAllData {
}
