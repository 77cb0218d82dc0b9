/*
 * Keeps a per-writer table that maps lowercased parameter names to iCalendar data types, and pins
 * the target version to 2.0 for the StreamWriter it extends. The constructor seeds the table with
 * 23 standard parameters. Subclasses read parameterDataTypes when they write parameters. Callers
 * can add, replace or drop entries through registerParameterDataType at any time.
 */
package biweekly.io.xml;

import biweekly.ICalDataType;
import biweekly.ICalVersion;
import biweekly.io.StreamWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for XCAL classes.
 */
abstract class XCalWriterBase extends StreamWriter {
	/**
	 * Final and fixed at V2_0, so getTargetVersion never reports any other version.
	 */
	protected final ICalVersion version = ICalVersion.V2_0;
	/**
	 * Keys are lowercased parameter names, with one map per writer instance that the constructor
	 * fills.
	 */
	protected final Map<String, ICalDataType> parameterDataTypes = new HashMap<>();

	XCalWriterBase() {
		super();
		registerParameterDataType("ALTREP", ICalDataType.URI);
		registerParameterDataType("CN", ICalDataType.TEXT);
		registerParameterDataType("CUTYPE", ICalDataType.TEXT);
		registerParameterDataType("DELEGATED-FROM", ICalDataType.CAL_ADDRESS);
		registerParameterDataType("DELEGATED-TO", ICalDataType.CAL_ADDRESS);
		registerParameterDataType("DIR", ICalDataType.URI);
		registerParameterDataType("DISPLAY", ICalDataType.TEXT);
		registerParameterDataType("EMAIL", ICalDataType.TEXT);
		registerParameterDataType("ENCODING", ICalDataType.TEXT);
		registerParameterDataType("FEATURE", ICalDataType.TEXT);
		registerParameterDataType("FMTTYPE", ICalDataType.TEXT);
		registerParameterDataType("FBTYPE", ICalDataType.TEXT);
		registerParameterDataType("LABEL", ICalDataType.TEXT);
		registerParameterDataType("LANGUAGE", ICalDataType.TEXT);
		registerParameterDataType("MEMBER", ICalDataType.CAL_ADDRESS);
		registerParameterDataType("PARTSTAT", ICalDataType.TEXT);
		registerParameterDataType("RANGE", ICalDataType.TEXT);
		registerParameterDataType("RELATED", ICalDataType.TEXT);
		registerParameterDataType("RELTYPE", ICalDataType.TEXT);
		registerParameterDataType("ROLE", ICalDataType.TEXT);
		registerParameterDataType("RSVP", ICalDataType.BOOLEAN);
		registerParameterDataType("SENT-BY", ICalDataType.CAL_ADDRESS);
		registerParameterDataType("TZID", ICalDataType.TEXT);
	}

	@Override
	protected ICalVersion getTargetVersion() {
		return version;
	}

	/**
	 * Registers a parameter that is known to be a certain data type.
	 * 
	 * @param parameterName the parameter name (e.g. "ALTREP")
	 * @param type the data type
	 */
	public void registerParameterDataType(String parameterName, ICalDataType type) {
		// Lowercasing makes names case-insensitive, so registering "rsvp" after "RSVP" replaces
		// the same entry. A null name throws NullPointerException here.
		parameterName = parameterName.toLowerCase();
		// A null type unregisters a name; for example, registerParameterDataType("TZID", null)
		// drops the default TEXT entry.
		if (type == null) {
			parameterDataTypes.remove(parameterName);
		} else {
			parameterDataTypes.put(parameterName, type);
		}
	}
}
