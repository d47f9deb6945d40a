/*
 * Lists the search fields that IAsientoDao filter maps accept as keys. Each constant stores one
 * string, which both getDescripcion and getNombreCampo return.
 */
package es.gob.ad.registros.sir.interModel.dao.enums;

public enum AsientoCampoBusquedaEnum implements Campo {
	/** The cd intercambio. */
	CD_INTERCAMBIO("cdIntercambio"),
	/**
	 * CD_INTERCAMBIO_LISTA and the _START and _END constants store their own constant names,
	 * unlike the other constants, which store dotted or plain property names.
	 */
	CD_INTERCAMBIO_LISTA("CD_INTERCAMBIO_LISTA"),
	CD_OFICINA_DESTINO("estadoAsientos.cdEnRgDestino"),
	CD_OFICINA_INICIO("cdEnRgInicio"),
	FE_ENTRADA("feEntrada"), FE_ENTRADA_START("FE_ENTRADA_START"), FE_ENTRADA_END("FE_ENTRADA_END"),
	FE_ENVIO("estadoAsientos.feEnvio"), FE_ENVIO_START("FE_ENVIO_START"), FE_ENVIO_END("FE_ENVIO_END"),
	ESTADO_ASIENTOS_IT_PROCESADO("estadoAsientos.itProcesado"),
	ESTADO_ASIENTOS_IT_ENVIO("estadoAsientos.itEnvio"),
	ESTADO_ASIENTOS_ERROR_TECNICO("estadoAsientos.errorTecnico"),
	NU_REGISTRO("nuRgEntrada");

	private final String descripcion;

	private AsientoCampoBusquedaEnum(String campoBusqueda) {
		this.descripcion = campoBusqueda;
	}

	public String getDescripcion() {
		return descripcion;
	}

	@Override
	public String getNombreCampo() {
		return descripcion;
	}
}
