package app.remoteconfig

/**
 * getEnum matches these names exactly, so renaming one changes config parsing.
 */
enum class OnboardingStep {
    Height,
    Weight,
    Age,
    Attention,
    Gender,
    Name,
    BodyType,
    TargetAreas,
    PhysicallyActive,
    Flexibility,
    Stamina,
    Goals,
    PlanLoading,
    PlanReady,
    Statement1,
    Statement2,
    Statement3,
    Reminders,
    PayWall,
    Promo3Sub,
    Gifts
}
