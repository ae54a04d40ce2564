package com.raldato.turbo.gameplay;

// Stats of a racer, filled from the LevelTable configs by Runner.loadStats.
public class RunnerConfig {
	public int startEnergy;
	public int staminaRate;
	public int bonusBase;
	public int itemSlots;
	public int itemCost;
	public int speedDuration;
	public int freezeDuration;
	public int baseSpeedBonus;
	public int runSpeedBonus;
	public int speedBoostBonus;
	public int comboBonusPercent;
	public int dashBonus;
	public int jumpScale;
	public int comboLimitSetting;
	public int jumpCost;
	public int specialCost;
	public int rushCooldown;
	public int rushSpeedBonus;
	public int fullEnergy;
	public int shieldDuration;
	public int bonusSpeedValue;
}
