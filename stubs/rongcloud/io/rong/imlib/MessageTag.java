/* Stand-in for the RongCloud SDK (io.rong.imlib.MessageTag): names a message type (value, the "object
 * name" carried with each message) and how the client keeps it (flag): NONE is delivered only,
 * ISPERSISTED is stored in its conversation, ISCOUNTED is stored and counted as unread. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
