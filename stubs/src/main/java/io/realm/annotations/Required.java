/*
 * Stand-in for io.realm.annotations.Required (Realm Java; the native core does not load on the
 * JVM). Kept at run time: the Realm stand-in refuses to store null in such a field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
