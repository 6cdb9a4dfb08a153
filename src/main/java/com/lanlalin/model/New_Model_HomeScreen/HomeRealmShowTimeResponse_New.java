package com.lanlalin.model.New_Model_HomeScreen;

/**
 * Nothing in the app reads its content.
 */
public class HomeRealmShowTimeResponse_New {
}
