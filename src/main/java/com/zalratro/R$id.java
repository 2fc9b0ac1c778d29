/*
 * Resource id that both binding classes map to binding slot 3.
 */
package com.zalratro;

public final class R$id {
    public static final int fragment_container_ai_bot = 2131296859;
}
