package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** An amount of credit with its expiration date */
public class Credit extends BaseModel implements Serializable
{
	/** The amount */
	@Expose public Integer credit;

	/** Expiration date */
	@Expose public String expiration_date;

	/**
	 * Default credit with amount and date
	 * @param credit The amount of credits
	 * @param expiration_date The expiration date
	 */
	public Credit(Integer credit, String expiration_date)
	{
		// Both values are stored as given with no check, so either field may be null.
		this.credit = credit;
		this.expiration_date = expiration_date;
	}
}
