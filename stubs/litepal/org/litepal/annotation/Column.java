/* Stand-in for LitePal (org.litepal): per-field column settings. */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * nullable=false adds NOT NULL, unique adds UNIQUE, defaultValue is the column's DEFAULT (and a
 * field still holding Java's default value is left out of inserts and updates so the stored value
 * stays), ignore keeps the field out of the table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean nullable() default true;

    boolean unique() default false;

    String defaultValue() default "";

    boolean ignore() default false;
}
