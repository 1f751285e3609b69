/*
 * Holds one medicine usage as plain data, combining schedule, frequency, route and dispense
 * settings with the list of medicine items they apply to.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

@Data
public class MedicineUsage {
	private String type;
	private Boolean force;

	private String startDateTime;
	private String endDateTime;
	private String medicineGroupId;
	private String medicineLinkedGroupId;
	private String pivasId;
	private String freqId;
	private String routeId;
	private Float dispenseQty;
	private String dispenseUnit;
	private Float dispenseDeptId;
	private String dispenseDeptName;
	
	private List<MedicaineItem> medicineItems;
	
}
