// Stand-in for the Plus1 SDK (not served here): a banner request for one application.
package ru.wapstart.plus1.sdk;

public class Plus1Request
{
    int applicationId;

    public Plus1Request setApplicationId(int applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }
}
