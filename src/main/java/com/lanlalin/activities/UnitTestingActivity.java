/*
 * An activity with no members of its own, so its behaviour is exactly what AppCompatActivity
 * provides.
 */
package com.lanlalin.activities;

import androidx.appcompat.app.AppCompatActivity;

public class UnitTestingActivity extends AppCompatActivity {
}
