/*
 * Client entry point whose initializer has an empty body, so no client-only setup takes place.
 */
package com.velrato.kaboomstick;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class KaboomStickClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
