// Stand-in for the AWS SDK's region list (not served by any registry): only the regions the app names.
package com.amazonaws.regions;

public enum Regions {
    AP_NORTHEAST_2("ap-northeast-2"),
    US_WEST_2("us-west-2");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
