package com.lanlalin.model.newsblogs;

/**
 * Nothing in the app reads its content.
 */
public class NewsImageMediumLarge {
}
