package com.lanlalin.model.newsblogs.Latest;

/**
 * Nothing in the app reads its content.
 */
public class NewsAvatarSelf {
}
