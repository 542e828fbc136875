/* Stand-in for the RongCloud IMKit (io.rong.imkit.model.ProviderTag): names the message content class a
 * MessageProvider renders, and how the chat screen lays its rows out. */
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.imlib.model.MessageContent;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    /** Show the sender line above the row. */
    boolean showPortrait() default true;

    /** Center the row (notices) instead of aligning it by direction. */
    boolean centerInHorizontal() default false;
}
