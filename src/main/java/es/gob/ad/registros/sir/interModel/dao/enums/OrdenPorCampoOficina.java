package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Especifica el orden por el que se desea recuperar las oficinas.
 */
public enum OrdenPorCampoOficina implements Campo {

	/** Oficina (cdEnRgProcesa) */
	OFICINA("cdEnRgProcesa");

	private final String value;

	/**
	 * The value must match the entity property name, since it is returned as the field to order
	 * by.
	 */
	private OrdenPorCampoOficina(String value) {
		this.value = value;
	}

	@Override
	public String getNombreCampo() {
		return value;
	}

}
