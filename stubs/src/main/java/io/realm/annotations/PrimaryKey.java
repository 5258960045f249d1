/*
 * Stand-in for io.realm.annotations.PrimaryKey (Realm Java; the native core does not load on the
 * JVM). Kept at run time: the Realm stand-in reads it to find the key field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
