package com.solnolix.onboarding;

/**
 * The navigation actions that leave the onboarding profile screen.
 */
public class OnboardingProfileDirections {
    private OnboardingProfileDirections() {
    }

    public static ActionOnboardingProfileToMiniBio actionOnboardingProfileToOnboardingMiniBio(String name) {
        return new ActionOnboardingProfileToMiniBio(name);
    }
}
