/*
 * Fabric client entrypoint that only calls DCM.initClient.
 */
package uk.co.altemex.coin.fabric;

import net.fabricmc.api.ClientModInitializer;

import uk.co.altemex.coin.DCM;

public class DCMFabricClient implements ClientModInitializer {

	/**
	 * Fabric runs this after every main entrypoint, so DCMFabric has already loaded the config.
	 */
	@Override
	public void onInitializeClient() {
		DCM.initClient();
	}
}
