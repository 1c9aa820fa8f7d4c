// Stand-in for the Google Mobile Ads SDK (not served here): an ad request and its builder.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest
{
    public static final String DEVICE_ID_EMULATOR = "emulator";

    /** How long the stand-in takes to answer a load, in milliseconds. */
    static final long ANSWER_MILLIS = 100;

    final Set<String> testDevices;

    AdRequest(Set<String> testDevices)
    {
        this.testDevices = testDevices;
    }

    public static class Builder
    {
        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId)
        {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest(testDevices);
        }
    }
}
