/*
 * Spring application event that carries only its source object.
 */
package com.df.spi.hospital.event;

import org.springframework.context.ApplicationEvent;

public class SigntureTaskEvent extends ApplicationEvent {

    public SigntureTaskEvent(Object source) {
        super(source);
    }

}
