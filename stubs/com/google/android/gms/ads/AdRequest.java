// Stand-in for the Google Mobile Ads SDK (not served here): an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest
{
    public static final String DEVICE_ID_EMULATOR = "emulator";

    /** How long the stand-in takes to answer a load, in milliseconds. */
    static final long ANSWER_MILLIS = 100;

    public static class Builder
    {
        /** Every load of the stand-in is a test load, so the device is not kept. */
        public Builder addTestDevice(String deviceId)
        {
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
