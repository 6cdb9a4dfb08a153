// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// marks the field that copyToRealmOrUpdate / insertOrUpdate match stored objects by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
