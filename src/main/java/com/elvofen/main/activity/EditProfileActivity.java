/*
 * Declares an activity that inherits all its behaviour from AuthActivity unchanged.
 */
package com.elvofen.main.activity;

public class EditProfileActivity extends AuthActivity {
}
